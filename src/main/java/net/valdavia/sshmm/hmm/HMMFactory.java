package net.valdavia.sshmm.hmm;

/**
 * Creates an instance of HMM from a file.
 */
public class HMMFactory {
    /**
     * Passes the file path unchanged to the HMM constructor.
     */
    public static HMM newInstance(String hmmFile) {
        return new HMM(hmmFile);
    }
}
