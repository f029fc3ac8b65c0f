package net.valdavia.param;

/**
 * Type of the flag option: N/A, optional, optional with argument,
 * needed, needed with argument.
 */
public enum FlagType {
    /**
     * NA is the Builder default; only NEEDED and NEEDED_ARG make a flag mandatory.
     */
    NA,
    OPTIONAL,
    OPTIONAL_ARG,
    NEEDED,
    NEEDED_ARG
}
