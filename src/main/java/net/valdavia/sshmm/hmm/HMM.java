package net.valdavia.sshmm.hmm;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A hidden Markov model read from a text file.
 * <p>
 * Blank lines and lines starting with '#' are skipped; values are separated by white space.
 * The other lines are, in order: the state names; the symbol names; the start probability of
 * each state; one line of transition probabilities for each state (one a state); one line of
 * emission probabilities for each state (one a symbol).
 */
public class HMM {
    private final String[] _STATES, _SYMBOLS;
    private final double[] _START;
    private final double[][] _TRANSITION, _EMISSION;

    /**
     * Reads the model from a file in the format above.
     * 
     * @param hmmFile Path of the HMM file.
     * @throws IllegalArgumentException If the file cannot be read, a row is missing or extra,
     *         a row has the wrong number of values, or a value is not a number.
     */
    public HMM(String hmmFile) {
        List<String[]> rows = new ArrayList<String[]>();
        try {
            for (String line : Files.readAllLines(Paths.get(hmmFile))) {
                line = line.trim();
                // Trimming first means indented comment lines are skipped too, and split gets no
                // empty leading token.
                if (!line.isEmpty() && !line.startsWith("#"))
                    rows.add(line.split("\\s+"));
            }
        } catch (IOException e) {
            // The file name leads every message so callers can tell which file failed.
            throw new IllegalArgumentException(hmmFile + ": cannot be read: " + e, e);
        }
        // An empty file gives 0 states, so 3 rows are expected and the check below rejects it.
        int states = rows.isEmpty() ? 0 : rows.get(0).length;
        // Row count follows from the state count: 2 states need 3 + 2 * 2 = 7 rows. This check
        // also makes rows 1 and 2 safe to read below.
        if (rows.size() != 3 + 2 * states)
            throw new IllegalArgumentException(hmmFile + ": " + rows.size() + " rows, expected "
                    + (3 + 2 * states) + " for " + states + " states");
        this._STATES = rows.get(0);
        this._SYMBOLS = rows.get(1);
        this._START = values(hmmFile, rows.get(2), states, "start row");
        this._TRANSITION = new double[states][];
        this._EMISSION = new double[states][];
        for (int i = 0; i < states; i++) {
            // Transition row i is row 3 + i and must hold one value for each state. With 2 states,
            // the transitions are rows 3 and 4 and the emissions are rows 5 and 6.
            this._TRANSITION[i] = values(hmmFile, rows.get(3 + i), states, "transition row of " + this._STATES[i]);
            // An emission row's width is the symbol count, which can differ from the state count.
            this._EMISSION[i] = values(hmmFile, rows.get(3 + states + i), this._SYMBOLS.length,
                    "emission row of " + this._STATES[i]);
        }
    }

    // Reads one row of numbers, which must hold exactly count values.
    private static double[] values(String hmmFile, String[] row, int count, String what) {
        // The count is checked before parsing, so a short row reports its size rather than an
        // index error.
        if (row.length != count)
            throw new IllegalArgumentException(hmmFile + ": " + what + " has " + row.length
                    + " values, expected " + count);
        double[] values = new double[count];
        for (int i = 0; i < count; i++) {
            try {
                values[i] = Double.parseDouble(row[i]);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException(hmmFile + ": " + what + ": not a number: " + row[i]);
            }
        }
        return values;
    }

    /**
     * Lists the states, the symbols and each state's start, transition and emission values.
     * 
     * @return The model as text.
     */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("states: " + String.join(" ", this._STATES)
                + "\nsymbols: " + String.join(" ", this._SYMBOLS));
        // Every array built by the constructor has one entry for each state, so indexing by state
        // is in range.
        for (int i = 0; i < this._STATES.length; i++)
            text.append("\n" + this._STATES[i] + ": start " + this._START[i] + ", transition "
                    + Arrays.toString(this._TRANSITION[i]) + ", emission " + Arrays.toString(this._EMISSION[i]));
        return text.toString();
    }
}
