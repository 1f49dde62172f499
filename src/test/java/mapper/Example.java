package mapper;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;

/**
 * Maps the rows of an in-memory H2 table with src/test/resources/persons_SQL.xml and prints them.
 */
public class Example {

    public static void main(String[] args) throws Exception {
	try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:")) {
	    Statement statement = connection.createStatement();
	    statement.execute("CREATE TABLE person(id INT, name VARCHAR(20))");
	    statement.execute("INSERT INTO person VALUES (1, 'Ann'), (2, 'Bob'), (3, 'Cem')");
	    List<Person> persons = DatabaseMapper.getObjectOfResutSet("src/test/resources/persons.all",
		    statement.executeQuery("SELECT id, name FROM person ORDER BY id"));
	    for (Person person : persons) {
		System.out.println(person.getId() + " " + person.getName());
	    }
	}
    }
}
