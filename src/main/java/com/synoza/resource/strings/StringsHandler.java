/*
 * SAX callback that writes every attribute of every element, whatever its tag, into the map given
 * to the constructor, keyed by attribute name.
 */
package com.synoza.resource.strings;

import java.util.HashMap;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class StringsHandler extends DefaultHandler {

	/**
	 * Static, so each new handler replaces the map for all instances.
	 */
	private static HashMap<String, String> values = null;

	public StringsHandler(HashMap<String, String> values) {
		StringsHandler.values = values;
	}

	@Override
	public void startDocument() throws SAXException {
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attrs) throws SAXException {
		int i, cnt = attrs.getLength(); String value;
		for(i = 0; i < cnt; i++) {
			// '|' becomes a newline; a repeated attribute name overwrites the earlier value.
			value = attrs.getValue(i).replace('|', '\n');
			values.put(attrs.getQName(i), value);
		}
	}
}
