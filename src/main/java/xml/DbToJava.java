package xml;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * One dbToJava element: the class to create for a namespace, and which attribute each column sets.
 */
public class DbToJava {

	private String namespace;

	private String klasse;

	private List<Mapping> mappings;

	/**
	 * JAXB reads the namespace from the element's attribute through this annotated getter.
	 */
	@XmlAttribute
	public String getNamespace() {
		return namespace;
	}

	/**
	 * Setters stay unannotated; JAXB pairs them with the annotated getters.
	 */
	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	@XmlAttribute
	public String getKlasse() {
		return klasse;
	}

	public void setKlasse(String klasse) {
		this.klasse = klasse;
	}

	/**
	 * Each repeated mapping child element becomes one entry, in document order.
	 */
	@XmlElement(name = "mapping")
	public List<Mapping> getMappings() {
		return mappings;
	}

	public void setMappings(List<Mapping> mappings) {
		this.mappings = mappings;
	}

	/**
	 * One mapping element: a column and the attribute it sets.
	 */
	public static class Mapping {

		private String column;

		private String attribut;

		/**
		 * Both column and attribut are attributes of the mapping element.
		 */
		@XmlAttribute
		public String getColumn() {
			return column;
		}

		public void setColumn(String column) {
			this.column = column;
		}

		@XmlAttribute
		public String getAttribut() {
			return attribut;
		}

		public void setAttribut(String attribut) {
			this.attribut = attribut;
		}
	}
}
