package ice.ri.common.dialog.awt;

import java.awt.TextField;

/**
 * Text field for input in a fixed pattern, where '_' marks a place for one digit
 */
public class FormattedTextField extends TextField {
	/** holds the pattern */
	final String pattern;
	/** whether focus is kept while the field is partly filled */
	final boolean validate;
	/** holds the place for the next digit */
	int index;
	/** holds the first place */
	final int startIndex;
	/** holds the last place */
	final int lastIndex;

	/**
	 * FormattedTextField constructor
	 *
	 * @param _pattern is the pattern, such as "__/__/____"
	 * @param _validate is whether focus is kept while the field is partly filled
	 */
	public FormattedTextField(final String _pattern, final boolean _validate) {
		super(_pattern);
		pattern = _pattern;
		validate = _validate;
		startIndex = _pattern.indexOf('_');
		lastIndex = _pattern.lastIndexOf('_');
		index = startIndex;
		addFocusListener(new FormattedTextFieldFocusListener(this));
		addKeyListener(new FormattedTextFieldKeyListener(this));
	}
}
