package net.valdavia.param;

/**
 * Static-only helper; the private constructor blocks instances.
 */
public class CommandLineParser {
    private CommandLineParser() { }
    protected static void parse(String[] args, ParamList pList) {
        for (int i = 0; i < args.length; i++) {
            Param par;
            if ((par = pList.getParam(args[i])) != null) {
                par.set();
                // An argument-taking flag consumes the following token as its value, and the loop
                // skips past it.
                if (par.hasArgument())
                    par.setArgument(args[++i]);
            }
        }
    }
}
