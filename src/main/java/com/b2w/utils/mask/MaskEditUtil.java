package com.b2w.utils.mask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public abstract class MaskEditUtil {

	public static final String FORMAT_FONE  = "(##)#####-####";
	public static final String FORMAT_CPF   = "###.###.###-##";
	public static final String FORMAT_CEP   = "#####-###";
	public static final String FORMAT_DATE  = "##/##/####";
	public static final String FORMAT_HOUR  = "##:##";
	public static final String FORMAT_SHORT_DATE  = "##/##";

	public static final char MASK_WILDCARD  = '#';

	/**
	 * Método que cria uma máscara para ser usado em um TextWatcher
     */
	public static TextWatcher mask(final EditText ediTxt, final String mask, final IMaskCallback function) {
		return new TextWatcher() {
			boolean isUpdating;
			String old = "";

			@Override
			public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
			}

			@Override
			public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {}

			/**
			 * Método que aplica a máscara ao campo após o texto ser alterado
			 */
			@Override
			public void afterTextChanged(final Editable s) {
				final String str = MaskEditUtil.unmask(s.toString());
				String mascara = "";
				// setText below fires this watcher again; the flag makes that nested call only
				// record the unmasked text as old and return.
				if (isUpdating) {
					old = str;
					isUpdating = false;
					return;
				}
				int i = 0;
				for (final char m : mask.toCharArray()) {
					// Literals are inserted only when the unmasked text grew since the last pass.
					// With "##/##", old "12" and new "123" give "12/3". On a deletion, literals
					// are skipped and digits fill every position, so deleting the 4 from "12/34"
					// leaves "123".
					if (m != MASK_WILDCARD && str.length() > old.length()) {
						mascara += m;
						continue;
					}
					// Output ends when str runs out; digits beyond the mask are dropped.
					try {
						mascara += str.charAt(i);
					} catch (final Exception e) {
						break;
					}
					i++;
				}
				isUpdating = true;
				ediTxt.setText(mascara);
				ediTxt.setSelection(mascara.length());
				runAdditionalTasks(function, mascara);
			}

		};
	}

	/**
	 * Método que aplica a máscara a uma String
     */
    public static String mask(final String s, final String mask) {
		final StringBuilder mascara = new StringBuilder();
		int i = 0;
		final String str = unmask(s);
		for (final char m : mask.toCharArray()) {
			// Literals are appended whenever str is non-empty, including a trailing one. "12" with
			// "##/##" gives "12/", and "12345678901" with FORMAT_CPF gives "123.456.789-01".
			if (m != MASK_WILDCARD && str.length() > 0) {
				mascara.append(m);
				continue;
			}
			try {
				mascara.append(str.charAt(i));
			} catch (final Exception e) {
				break;
			}
			i++;
		}
		return mascara.toString();
	}

	/**
	 * Applies the mask to a String, every wildcard past the end of the text taking the placeholder:
	 * "1234" with "#### ####" and '*' gives "1234 ****".
	 */
	public static String mask(final String s, final String mask, final char placeholder) {
		final StringBuilder mascara = new StringBuilder();
		int i = 0;
		final String str = unmask(s);
		for (final char m : mask.toCharArray()) {
			if (m != MASK_WILDCARD) {
				mascara.append(m);
				continue;
			}
			mascara.append(i < str.length() ? str.charAt(i) : placeholder);
			i++;
		}
		return mascara.toString();
	}

	/**
	 * Método que aplica a máscara a uma String utilizando enum de máscaras
     */
	public static String mask(final String s, final MaskFormat mask) {
		return mask(s, mask.getValue());
	}

	/**
	 * Método que remove a máscara de uma String
     */
	public static String unmask(final String s) {
		// Strips only . - / ( ) : and spaces; any other character is kept.
		if (s == null) {
			return null;
		}
		return s.replaceAll("[.]", "").replaceAll("[-]", "").replaceAll("[/]", "")
				.replaceAll("[(]", "").replaceAll("[ ]", "").replaceAll("[)]", "").replaceAll("[:]", "");
	}

	/**
	 * Método para executar tarefas extras após a máscara ser aplicada
     */
	private static void runAdditionalTasks(IMaskCallback function, String mascara){
		if(function != null){
			function.runAfterMask(mascara);
		}
	}
}
