package net.valdavia.param;

import java.util.ArrayList;
import java.util.List;

/**
 * Item list manager.
 */
public class ParamList {
    /**
     * Kept in insertion order; duplicate flags are not rejected, so lookups see only the first.
     */
    List<Param> list = new ArrayList<Param>();

    private ParamList(Param... params) {
        for (Param par : params)
            this.list.add(par);
    }

    /**
     * Add parameters to the list to get parsed.
     * 
     * @param params Parameters to add.
     */
    public void add(Param... params) {
        for (Param par : params)
            this.list.add(par);
    }

    /**
     * Creates a new ParamList object with the parameters provided for parsing.
     * 
     * @param params Parameters to parse.
     */
    public static ParamList newInstance(Param... params) {
        return new ParamList(params);
    }

    /**
     * Add a parameter for parsing. Calls can be chained.
     * 
     * @param par A Param to add.
     * @return The ParamList to allow it to be chained.
     */
    public ParamList add(Param par) {
        this.list.add(par);
        return this;
    }

    /**
     * Return the list of parameters.
     * 
     * @return The list of parameters.
     */
    public List<Param> get() {
        // Returns the backing list itself, so changes made through it affect parsing and usage
        // output.
        return this.list;
    }

    /**
     * Check whether the list of parameters has a certain parameter. I.e., whether the
     * parameter "-h" is in the list.
     * 
     * @param arg Parameter to check for existence.
     * @return True if it is found, false if not found.
     */
    public boolean hasParam(String arg) {
        // Exact, case-sensitive match on the flag string.
        for (Param par : this.list)
            if (par.getFlag().equals(arg))
                return true;
        return false;
    }
    
    /**
     * Get a single Param from the list.
     * 
     * @param flag The flag to search for. I.e., "-h".
     * @return The Param if found. Null if not found.
     */
    public Param getParam(String flag) {
        // Linear scan in insertion order; the first Param with a matching flag wins.
        for (Param par : this.list)
            if (par.getFlag().equals(flag))
                return par;
        return null;
    }
}
