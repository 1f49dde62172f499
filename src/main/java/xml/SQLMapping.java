/*
 * JAXB binding for a root sqlMapping element whose repeated dbToJava children fill the list.
 */
package xml;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "sqlMapping")
public class SQLMapping {


	private List<DbToJava> dbToJavas;

	/**
	 * With the annotation on the getter, JAXB binds this list through the getter and setter pair.
	 */
	@XmlElement(name = "dbToJava")
	public List<DbToJava> getDbToJavas() {
		return dbToJavas;
	}

	public void setDbToJavas(List<DbToJava> dbToJavas) {
		this.dbToJavas = dbToJavas;
	}

}
