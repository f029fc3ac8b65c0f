package net.valdavia.param;

/**
 * Class to handle a command line parameter.
 */
public class Param {
    private final String _FLAG, _DESC;
    private String arg;
    private final FlagType _FLAG_TYPE;
    /**
     * Starts false; only set(), called during parsing, turns it on, and nothing resets it.
     */
    private boolean isSet;

    // Only Builder can call the constructor.
    private Param(Builder builder) {
        this._FLAG = builder.flag;
        this._DESC = builder.desc;
        this._FLAG_TYPE = builder.flagType;
    }

    /**
     * Method to know whether a parameter was set (used) or not.
     * 
     * @return True if it was used. False otherwise.
     */
    public boolean isSet() {
        return isSet;
    }

    /**
     * Protected, so only this package or subclasses can mark a flag as seen.
     */
    protected void set() {
        this.isSet = true;
    }

    /**
     * Returns the flag parameter name. E.g.: "-h".
     * 
     * @return Parameter name.
     */
    public String getFlag() {
        return this._FLAG;
    }

    /**
     * Returns the description of the parameter.
     * 
     * @return Description of the parameter.
     */
    public String getDescription() {
        return this._DESC;
    }

    /**
     * Returns the type of the parameter: N/A, optional, option with argument,
     * needed, needed with argument.
     * 
     * @return The flag type.
     */
    public FlagType getFlagType() {
        return this._FLAG_TYPE;
    }

    /**
     * Holds the token that followed the flag; stays null if the flag never appeared.
     */
    protected void setArgument(String arg) {
        this.arg = arg;
    }
    
    /**
     * Parsing prints usage and exits when a flag of either of these types is absent.
     */
    protected boolean isNeeded() {
        return _FLAG_TYPE == FlagType.NEEDED || _FLAG_TYPE == FlagType.NEEDED_ARG;
    }
    
    /**
     * Decides whether the parser takes the next token as this flag's value.
     */
    public boolean hasArgument() {
        return _FLAG_TYPE == FlagType.NEEDED_ARG || _FLAG_TYPE == FlagType.OPTIONAL_ARG;
    }
    
    /**
     * Returns the value of the argument used.
     * 
     * @return What the argument is set to.
     */
    public String getArgument() {
        return this.arg;
    }

    /**
     * Builder design Pattern class for Param.
     */
    public static class Builder {
        /**
         * Defaults are an empty flag, an empty description and type NA, which is neither needed
         * nor argument-taking.
         */
        private String flag   = "";
        private String desc   = "";
        private FlagType flagType = FlagType.NA;

        /**
         * Used to instance a new Param from a Builder instance.
         * 
         * @return The new instance of Param.
         */
        public Param build() {
            return new Param(this);
        }

        /**
         * What flag to assign.
         * 
         * @param flag Flag as given on the command line, e.g. "-h".
         * @return Builder.
         */
        public Builder flag(String flag) {
            this.flag = flag;
            return this;
        }
        
        /**
         * Description of param.
         * 
         * @param desc The description of the parameter.
         * @return Builder
         */
        public Builder desc(String desc) {
            this.desc = desc;
            return this;
        }
        
        /**
         * The flag type: N/A, Optional, Optional with argument, Needed, Needed with argument.
         * 
         * @param flagType The type of the flag.
         * @return Builder.
         */
        public Builder flagType(FlagType flagType) {
            this.flagType = flagType;
            return this;
        }
    }

}
