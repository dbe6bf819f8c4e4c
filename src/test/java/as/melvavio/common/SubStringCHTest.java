package as.melvavio.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Cutting Chinese text by bytes, two a character: a cut through a character drops its half.
 */
public class SubStringCHTest {

	@Test
	public void cutKeepsWholeCharactersWhateverTheDefaultCharset() {
		assertEquals("\u4e2d", SubStringCH.substr("\u4e2d\u6587", 0, 2));
		assertEquals("\u4e2d", SubStringCH.substr("\u4e2d\u6587", 0, 3));
	}
}
