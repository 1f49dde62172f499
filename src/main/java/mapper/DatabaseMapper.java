package mapper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.Namespace;

import utils.HashMapMapper;

import xml.SQLMapping;

public class DatabaseMapper {

    public static <K> List<K> getObjectOfResutSet(String mapping, ResultSet resultSet) throws Exception {
	String[] mappings = mapping.split("\\.");

	// expected form: "<file>.<namespace>"
	if (mappings.length != 2) {
	    throw new Exception("Wrong mapping input");
	}

	// For "User.byId" the file read is "User_SQL.xml" and the namespace is "byId".
	String fileName = mappings[0] + "_SQL.xml";
	String namespace = mappings[1];

	// Transform ResultSet into ArrayList<HashMap>
	List<HashMap<String, Object>> databaseResult = HashMapMapper.resultSetToArrayList(resultSet);

	// Transform sqlMapping into namespace
	SQLMapping sqlMap = XMLParser.getSqlMappingFromFile(fileName);
	Namespace mappingInfo = HashMapMapper.sqlMappingToNamespace(sqlMap, namespace);

	// create Object
	return mapDatabaseToClass(databaseResult, mappingInfo);

    }

    private static <K> List<K> mapDatabaseToClass(List<HashMap<String, Object>> databaseResult, Namespace mappingInfo)
	    throws ClassNotFoundException, NoSuchMethodException, SecurityException, IllegalAccessException,
	    IllegalArgumentException, InvocationTargetException, InstantiationException {
	String klasse = mappingInfo.getKlasse();
	HashMap<String, String> columnAttributes = mappingInfo.getMapping();

	Class clazz = Class.forName(klasse);

	List<K> list = new ArrayList<K>();

	for (HashMap<String, Object> row : databaseResult) {
	    // The mapped class needs an accessible no-argument constructor.
	    K object = (K) clazz.newInstance();
	    for (Map.Entry<String, Object> entry : row.entrySet()) {
		String columnName = entry.getKey();
		Object value = entry.getValue();
		// A column absent from the mapping yields a null attribute name, which makes
		// createSetterName throw NullPointerException; a null column value throws at
		// value.getClass().
		String attributName = columnAttributes.get(columnName);
		String setterName = createSetterName(attributName);
		// The setter is matched on the value's exact runtime class, so an Integer column needs
		// setX(Integer), not setX(int) or setX(Number).
		Method method = clazz.getMethod(setterName, value.getClass());
		method.invoke(object, value);
	    }
	    list.add(object);
	}

	return list;
    }

    private static String createSetterName(String attributName) {
	// Only the first letter is uppercased, so "firstName" becomes "setFirstName"; an empty name
	// throws StringIndexOutOfBoundsException.
	return "set" + Character.toUpperCase(attributName.charAt(0)) + attributName.substring(1);
    }
}
