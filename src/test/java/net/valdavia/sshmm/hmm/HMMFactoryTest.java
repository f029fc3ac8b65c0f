/*
 * Checks that HMMFactory builds the weather example exactly, and that bad or missing files raise
 * IllegalArgumentException with messages that begin with the file path. Bad contents go into fresh
 * files from the TemporaryFolder rule, which removes them after each test.
 */
package net.valdavia.sshmm.hmm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HMMFactoryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsTheExampleModel() {
        assertEquals("states: sunny rainy\nsymbols: walk shop clean\n"
                + "sunny: start 0.6, transition [0.7, 0.3], emission [0.6, 0.3, 0.1]\n"
                + "rainy: start 0.4, transition [0.4, 0.6], emission [0.1, 0.4, 0.5]",
                HMMFactory.newInstance("src/test/resources/weather.hmm").toString());
    }

    @Test
    public void malformedFilesAreRejectedWithTheirName() throws Exception {
        // Two states need 3 + 2 * 2 = 7 rows, and 7 are given, so the row count passes. The first
        // transition row then fails because it holds one value instead of two.
        assertRejected("a b\nx y\n0.5 0.5\n1\n0.5 0.5\n1 0\n0 1\n", "transition row of a has 1 values, expected 2");
        // Two states need 7 rows but only 6 are given, so the count check fails before any value
        // is parsed.
        assertRejected("a b\nx\n0.5 0.5\n0.5 0.5\n0.5 0.5\n1\n", "6 rows, expected 7 for 2 states");
        // One state needs 3 + 2 * 1 = 5 rows, and all 5 are present, so parsing reaches the
        // transition row, where "one" is not a number.
        assertRejected("a\nx\n1\none\n1\n", "transition row of a: not a number: one");
    }

    @Test
    public void aMissingFileIsRejectedWithItsName() {
        // The path is inside the temporary folder but no file is ever created there, so reading it
        // fails.
        String missing = new File(folder.getRoot(), "missing.hmm").getPath();
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> HMMFactory.newInstance(missing));
        assertTrue(e.getMessage(), e.getMessage().startsWith(missing + ": cannot be read"));
    }

    private void assertRejected(String content, String problem) throws Exception {
        File file = folder.newFile();
        Files.writeString(file.toPath(), content);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> HMMFactory.newInstance(file.getPath()));
        // The whole message must match: the path, a colon and a space, then the problem text.
        assertEquals(file.getPath() + ": " + problem, e.getMessage());
    }
}
