package net.valdavia.param;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The parameter library as a caller uses it. ParamsParser keeps its first list for the whole
 * JVM, so every case here parses one command line on one list.
 */
public class ParamsParserTest {
    /**
     * Static and filled once, because the parser keeps its first list and a second list could not
     * be used.
     */
    private static ParamsParser parser;

    @BeforeClass
    public static void parse() {
        ParamList list = ParamList.newInstance(
                new Param.Builder().flag("-v").desc("verbose").flagType(FlagType.OPTIONAL).build(),
                new Param.Builder().flag("-q").desc("quiet").flagType(FlagType.OPTIONAL).build())
                .add(new Param.Builder().flag("-o").desc("output").flagType(FlagType.OPTIONAL_ARG).build())
                .add(new Param.Builder().flag("-x").desc("extra").flagType(FlagType.OPTIONAL_ARG).build())
                .add(new Param.Builder().flag("-n").desc("name").flagType(FlagType.NEEDED_ARG).build());
        parser = ParamsParser.getInstance(list);
        // "stray" comes before any flag and "-z" is not declared; neither is reported as set. "-n"
        // takes the next token even though that token looks like a flag.
        parser.parse(new String[] { "stray", "-v", "-n", "-q", "-o", "out.txt", "-z" });
    }

    @Test
    public void isSetTellsWhichFlagsWereGiven() {
        assertTrue(parser.isSet("-v"));
        assertTrue(parser.isSet("-n"));
        assertTrue(parser.isSet("-o"));
        // The flag is declared but not given on the command line.
        assertFalse(parser.isSet("-x"));
        // "-q" was taken as the argument of "-n", not as a flag.
        assertFalse(parser.isSet("-q"));
        assertFalse(parser.isSet("-z"));
    }

    @Test
    public void getArgumentGivesTheTokenAfterTheFlag() {
        assertEquals("-q", parser.getArgument("-n"));
        assertEquals("out.txt", parser.getArgument("-o"));
        // A flag given without an argument reports "<NA>", while a flag not given at all reports
        // null.
        assertEquals("<NA>", parser.getArgument("-v"));
        assertNull(parser.getArgument("-x"));
    }
}
