/*
 * Builds a person table in memory and fills it with three rows. It maps a query over that table to
 * Person objects and prints one "id name" line per object, such as "1 Ann".
 */
package mapper;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.List;

/**
 * Maps the rows of an in-memory H2 table with src/test/resources/persons_SQL.xml and prints them.
 */
public class Example {

    public static void main(String[] args) throws Exception {
	// An unnamed in-memory H2 database lives only as long as this connection, so the table is
	// created and queried through it.
	try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:")) {
	    Statement statement = connection.createStatement();
	    statement.execute("CREATE TABLE person(id INT, name VARCHAR(20))");
	    PreparedStatement insert = connection.prepareStatement("INSERT INTO person VALUES (?, ?)");
	    String[] names = { "Ann", "Bob", "Cem" };
	    for (int i = 0; i < names.length; i++) {
		// i + 1 gives the ids 1, 2 and 3, so Ann gets 1 and Cem gets 3.
		insert.setInt(1, i + 1);
		insert.setString(2, names[i]);
		insert.execute();
	    }
	    List<Person> persons = DatabaseMapper.getObjectOfResutSet("src/test/resources/persons.all",
		    statement.executeQuery("SELECT id, name FROM person ORDER BY id"));
	    for (Person person : persons) {
		System.out.println(person.getId() + " " + person.getName());
	    }
	}
    }
}
