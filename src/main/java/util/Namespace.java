package util;

import java.util.HashMap;

/**
 * The class to create for one namespace of a mapping file, and its column-to-attribute pairs.
 */
public class Namespace {

    private String klasse;

    /**
     * Keyed by column name; each value is the attribute that column sets.
     */
    private HashMap<String, String> mapping;

    public Namespace(String klasse, HashMap<String, String> mapping) {
	this.klasse = klasse;
	this.mapping = mapping;
    }

    public String getKlasse() {
	return klasse;
    }

    public HashMap<String, String> getMapping() {
	return mapping;
    }
}
