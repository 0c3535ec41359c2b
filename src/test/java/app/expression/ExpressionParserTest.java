package app.expression;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * The tokens a visibility or enabling condition is read in: quoted text, two-character operators, numbers
 * and truth values. (Its grammar compares with hidden operator names, which stand empty here.)
 */
public class ExpressionParserTest {

  @Test
  public void conditionIsSplitIntoTypedTokens() {
    ExpressionParser parser = new ExpressionParser();
    parser.chars = "'a b'>= 12.5 &!T".toCharArray();
    parser.length = parser.chars.length;
    List<String> tokens = new ArrayList<>();
    for (parser.nextToken(); parser.tokenType != 0; parser.nextToken()) {
      tokens.add(parser.tokenType + ":" + parser.token);
    }
    assertEquals(List.of("2:a b", "5:>=", "1:12.5", "5:&", "5:!", "3:T"), tokens);
  }
}
