/*
 * Two static helpers feed the mapping. One copies each row of a JDBC result set into a map from
 * column label to value. The other picks the DbToJava entry for a namespace and turns it into a
 * Namespace that holds the class name and the column-to-attribute map.
 */
package utils;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.Namespace;

import xml.DbToJava;
import xml.SQLMapping;

public class HashMapMapper {

    /**
     * One map per row, in the result set's order, from column label to its value.
     */
    public static List<HashMap<String, Object>> resultSetToArrayList(ResultSet resultSet) throws SQLException {
	ResultSetMetaData metaData = resultSet.getMetaData();
	List<HashMap<String, Object>> rows = new ArrayList<HashMap<String, Object>>();
	while (resultSet.next()) {
	    HashMap<String, Object> row = new HashMap<String, Object>();
	    // JDBC columns are numbered from 1. If two columns share a label, the later one overwrites
	    // the earlier one in the row map.
	    for (int i = 1; i <= metaData.getColumnCount(); i++) {
		row.put(metaData.getColumnLabel(i), resultSet.getObject(i));
	    }
	    rows.add(row);
	}
	return rows;
    }

    public static Namespace sqlMappingToNamespace(SQLMapping sqlMapping, String namespace) throws Exception {
	for (DbToJava dbToJava : sqlMapping.getDbToJavas()) {
	    // The first matching entry wins, and any later entry with the same namespace is ignored. A
	    // null namespace argument throws a NullPointerException here.
	    if (namespace.equals(dbToJava.getNamespace())) {
		HashMap<String, String> mapping = new HashMap<String, String>();
		for (DbToJava.Mapping pair : dbToJava.getMappings()) {
		    // If a column appears twice, its last attribute is the one kept.
		    mapping.put(pair.getColumn(), pair.getAttribut());
		}
		return new Namespace(dbToJava.getKlasse(), mapping);
	    }
	}
	// This is also reached when the list is empty.
	throw new Exception("No mapping for namespace " + namespace);
    }
}
