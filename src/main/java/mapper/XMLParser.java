/*
 * Unmarshals an SQLMapping from an XML file with JAXB, reading through a StAX stream reader that
 * has external entity support turned off.
 */
package mapper;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;
import javax.xml.transform.stream.StreamSource;

import xml.SQLMapping;

public class XMLParser {

    public static SQLMapping getSqlMappingFromFile(String filename) throws Exception {

	JAXBContext jaxbContext = JAXBContext.newInstance(SQLMapping.class);
	Unmarshaller um = jaxbContext.createUnmarshaller();

	// do not resolve external entities
	XMLInputFactory inputFactory = XMLInputFactory.newFactory();
	inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
	// A relative name is resolved against the working directory.
	XMLStreamReader reader = inputFactory.createXMLStreamReader(new StreamSource(new File(filename)));
	SQLMapping mapping;
	try {
	    mapping = (SQLMapping) um.unmarshal(reader);
	} finally {
	    // Closing in finally releases the file even when unmarshalling throws.
	    reader.close();
	}

	return mapping;
    }
}
