package net.valdavia.param;

/**
 * Manager for parsing parameters.
 */
public class ParamsParser {
    private static ParamsParser instance;
    ParamList paramList;
    
    private ParamsParser(ParamList params) {
        this.paramList = params;
    }
    
    /**
     * Instance the singleton, using params to figure out what flags are allowed.
     * 
     * @param params List of allowed parameters. This in turn will permit the parser
     *        to search for the flags with i.e. params.hasParam("-h").
     * @return The instance of ParamsParser.
     */
    public static ParamsParser getInstance(ParamList params) {
        // Only the first call's params are kept; later calls return that instance and ignore their
        // argument.
        if (instance == null)
            instance = new ParamsParser(params);
        return instance;
    }
    
    public void parse(String[] args) {
        CommandLineParser.parse(args, paramList);
        for (Param par : paramList.get()) {
            // Checked only after all tokens are read; the first missing needed flag prints usage
            // and ends the process.
            if (par.isSet() == false && par.isNeeded()) {
                usage();
            }
        }
    }
    
    private void usage() {
        System.out.println("\nUsage:");
        System.out.println("java -jar $0");
        for (Param par : paramList.get())
            System.out.println("\t" + par.getFlag() + ": " + par.getDescription() + ", flag type: " + par.getFlagType());
        // Terminates the JVM, so parse never returns when a needed flag is missing.
        System.exit(-1);
    }
    
    /**
     * Get the value of the argument provided, if any. If the parameter
     * takes no argument, returns "<NA>".
     * @param param The parameter flag to look up. I.e., "-f".
     * @return The argument value, or "<NA>".
     */
    public String getArgument(String param) {
        Param p = paramList.getParam(param);
        if (p.hasArgument())
            return p.getArgument();
        // Literal marker for flags that take no argument; null instead means an argument-taking
        // flag was not given.
        return "<NA>";
    }
    
    /**
     * Returns true if a parameter is set, false if not.
     * @param param Parameter to lookup. I.e., "-l".
     * @return True if parameter was used. False if not (or doesn't exist).
     */
    public boolean isSet(String param) {
        if (paramList.hasParam(param))
            return paramList.getParam(param).isSet();
        return false;
    }
}
