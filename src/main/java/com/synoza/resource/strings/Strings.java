/*
 * Keeps one process-wide map of text by key, filled by parsing strings/<code>.xml and read through
 * Get. SetLanguage records a code and loads its file, falling back to the default file if that
 * fails.
 */
package com.synoza.resource.strings;

import com.badlogic.gdx.Gdx;

import java.util.HashMap;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class Strings {

	private static HashMap<String, String> values;

	private static final String DEFAULT_LANG = "en";
	private static final String[] LANGS = {"en", "ru", "fr", "de", "es", "it"};
	
	private static String language;

	static {
		values = new HashMap<String, String>();
		language = DEFAULT_LANG;
	}
	
	public static String Get(String key) {
		String str = values.get(key);
		// A missing key yields an empty string, never null.
		return str == null ? "" : str;
	}

	public static String GetLanguage() {
		return language;
	}

	public static void LoadXml(String language) throws Exception {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		try {
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (Exception e) {
			// the parser does not support these features
		}
		SAXParser parser = factory.newSAXParser();	
		StringsHandler handler = new StringsHandler(values);
		// Entries go into the shared map without clearing it, so keys absent from the new file
		// keep earlier values.
		parser.parse(Gdx.files.internal("strings/" + language + ".xml").read(), handler);
	}

	public static void SetLanguage(String language) {
		// Set before loading, so GetLanguage reports the requested code even when the default file
		// was loaded instead.
		Strings.language = language;
		try {
			LoadXml(language);
		} catch (Exception e) {
			try {
				LoadXml(DEFAULT_LANG);
			} catch (Exception e2) {
			}
		}
	}
	
	public static String CheckLanguageSupport(String language)	{
		
		if(language.length() < 2)
			return DEFAULT_LANG;
		
		// For example "fr_CA" becomes "fr"; matching is case-sensitive, so "FR" falls back to the
		// default.
		language = language.substring(0, 2);
		
		for(String sup_lang: LANGS)
			if(language.equals(sup_lang))
				return language;		
		return DEFAULT_LANG;
	}
}
