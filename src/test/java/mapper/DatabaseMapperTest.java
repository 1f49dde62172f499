/*
 * These tests map two H2 rows to Person objects through a two-part mapping string. They also check
 * what is read from persons_SQL.xml, and they pin the exact messages of two refusals.
 */
package mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.List;

import org.junit.Test;

import utils.HashMapMapper;

import xml.DbToJava;
import xml.SQLMapping;

public class DatabaseMapperTest {

    static final String FILE = "src/test/resources/persons";

    @Test
    public void mapsEachRowToAnObject() throws Exception {
	try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:")) {
	    // The CASTs on the first VALUES row fix the column types to INT and VARCHAR. The alias
	    // t(id, name) supplies the labels, which H2 reports as ID and NAME. ORDER BY id fixes the
	    // order that the assertions index into.
	    PreparedStatement query = connection.prepareStatement(
		    "SELECT * FROM (VALUES (CAST(? AS INT), CAST(? AS VARCHAR)), (?, ?)) AS t(id, name) ORDER BY id");
	    query.setInt(1, 1);
	    query.setString(2, "Ann");
	    query.setInt(3, 2);
	    query.setString(4, "Bob");
	    // The string here has two dot-separated parts, which sets it apart from the refused
	    // "persons" input below.
	    List<Person> persons = DatabaseMapper.getObjectOfResutSet(FILE + ".all", query.executeQuery());
	    assertEquals(2, persons.size());
	    assertEquals(Integer.valueOf(1), persons.get(0).getId());
	    assertEquals("Ann", persons.get(0).getName());
	    assertEquals(Integer.valueOf(2), persons.get(1).getId());
	    assertEquals("Bob", persons.get(1).getName());
	}
    }

    @Test
    public void readsEveryDbToJava() throws Exception {
	SQLMapping sqlMapping = XMLParser.getSqlMappingFromFile(FILE + "_SQL.xml");
	assertEquals(2, sqlMapping.getDbToJavas().size());
	// Index 1 is the second dbToJava in document order, so this assertion depends on the element
	// order in the XML file.
	DbToJava names = sqlMapping.getDbToJavas().get(1);
	assertEquals("names", names.getNamespace());
	assertEquals("mapper.Person", names.getKlasse());
	assertEquals("NAME", names.getMappings().get(0).getColumn());
	assertEquals("name", names.getMappings().get(0).getAttribut());
    }

    @Test
    public void refusesMappingWithoutTwoParts() {
	// The result set is null, so the expected message can only arise if the mapping string is
	// checked before the result set is touched.
	Exception e = assertThrows(Exception.class, () -> DatabaseMapper.getObjectOfResutSet("persons", null));
	assertEquals("Wrong mapping input", e.getMessage());
    }

    @Test
    public void refusesUnknownNamespace() throws Exception {
	SQLMapping sqlMapping = XMLParser.getSqlMappingFromFile(FILE + "_SQL.xml");
	// The message is built by plain concatenation in sqlMappingToNamespace, so it ends with the
	// namespace that was asked for.
	Exception e = assertThrows(Exception.class, () -> HashMapMapper.sqlMappingToNamespace(sqlMapping, "missing"));
	assertEquals("No mapping for namespace missing", e.getMessage());
    }
}
