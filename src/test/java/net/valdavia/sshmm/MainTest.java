/*
 * Each test starts Main in a separate JVM built from the running Java installation and class path,
 * then checks the exit status and the text the child printed. The output of the latest run is kept
 * in a field for the assertions that follow.
 */
package net.valdavia.sshmm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

/**
 * Runs the program in a child JVM, since a missing needed flag ends the JVM.
 */
public class MainTest {
    private String output;

    /**
     * Returns the child's exit status. Standard error is merged into standard output, so usage
     * text is captured wherever it is printed. The stream is read to its end before waitFor, so
     * the child cannot stall on a full pipe.
     */
    private int run(String... args) throws Exception {
        String[] command = new String[4 + args.length];
        command[0] = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        command[1] = "-cp";
        command[2] = System.getProperty("java.class.path");
        command[3] = Main.class.getName();
        System.arraycopy(args, 0, command, 4, args.length);
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        this.output = new String(process.getInputStream().readAllBytes());
        return process.waitFor();
    }

    @Test
    public void printsTheModelGivenWithF() throws Exception {
        int status = run("-f", "src/test/resources/weather.hmm");
        // The captured output is the failure message, so a failed assertion shows what the child
        // printed.
        assertEquals(this.output, 0, status);
        assertTrue(this.output, this.output.contains("states: sunny rainy\n"));
        assertTrue(this.output, this.output.contains("rainy: start 0.4, transition [0.4, 0.6], emission [0.1, 0.4, 0.5]"));
    }

    @Test
    public void printsTheUsageAndExitsWithoutAFile() throws Exception {
        int status = run();
        // The child ends with status 255 when the needed -f flag is absent.
        assertEquals(this.output, 255, status);
        assertTrue(this.output, this.output.contains("Usage:"));
        assertTrue(this.output, this.output.contains("-f: HMM file, flag type: NEEDED_ARG"));
        // "-f" as the last token has no file after it.
        status = run("-f");
        assertEquals(this.output, 255, status);
        assertTrue(this.output, this.output.contains("Usage:"));
    }
}
