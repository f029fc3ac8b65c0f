package net.valdavia.sshmm;

import net.valdavia.param.FlagType;
import net.valdavia.param.Param;
import net.valdavia.param.ParamList;
import net.valdavia.param.ParamsParser;
import net.valdavia.sshmm.hmm.HMMFactory;

/**
 * Starts the program: reads the HMM file given with -f and prints the model.
 */
public class Main {
    /**
     * Parses the command line, which needs -f, then loads and prints the model.
     * 
     * @param args Command line arguments.
     */
    public static void main(String[] args) {
        // ParamsParser keeps the first list it is given for the whole JVM, so this list must hold
        // every flag the program reads.
        ParamsParser parser = ParamsParser.getInstance(ParamList.newInstance(
                new Param.Builder().flag("-f").desc("HMM file").flagType(FlagType.NEEDED_ARG).build()));
        // A missing -f, or -f with no token after it, prints the usage and ends the JVM with
        // status 255.
        parser.parse(args);
        System.out.println(HMMFactory.newInstance(parser.getArgument("-f")));
    }
}
