package net.valdavia.param;

/**
 * Static-only helper; the private constructor blocks instances.
 */
public class CommandLineParser {
    private CommandLineParser() { }
    protected static void parse(String[] args, ParamList pList) {
        for (int i = 0; i < args.length; i++) {
            Param par;
            // An argument-taking flag with no token after it is left unset.
            if ((par = pList.getParam(args[i])) != null && (!par.hasArgument() || i + 1 < args.length)) {
                par.set();
                // An argument-taking flag consumes the following token as its value, and the loop
                // skips past it.
                if (par.hasArgument())
                    par.setArgument(args[++i]);
            }
        }
    }
}
