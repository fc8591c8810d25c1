package fr.pcsoft.wdjava.ws.wsdl.xsd;

/** An XSD element: its name and type (resolved lazily through the schema). */
public class SchemaElement
{
	private final String name;
	private SchemaType type;

	public SchemaElement(String name, SchemaType type)
	{
		this.name = name;
		this.type = type;
	}

	public String getName()
	{
		return name;
	}

	public SchemaType getType()
	{
		return type;
	}

	public void setType(SchemaType type)
	{
		this.type = type;
	}
}
