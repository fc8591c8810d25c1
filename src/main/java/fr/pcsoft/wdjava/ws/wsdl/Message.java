package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QName;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Classe permettant de définir l'un des messages du WSDL.
 * Un message est un container d'éléments.
 */
public class Message extends DefinitionChild
{
	//---------------------------------------------------------------------------
	// CONSTRUCTEUR
	//---------------------------------------------------------------------------
	public Message(QName namespace)
	{
		super(namespace);
	}

	//---------------------------------------------------------------------------
	// ATTRIBUTS
	//---------------------------------------------------------------------------
	private LinkedList<MessagePart> parts = null;
	private boolean multipart = false;

	//---------------------------------------------------------------------------
	// METODES
	//---------------------------------------------------------------------------
	///////////////////////////////////////////
	// PRIVATE
	///////////////////////////////////////////
	private void registerPart(MessagePart byPart)
	{
		if (parts == null)
		{
			parts = new LinkedList<MessagePart>();
		}
		parts.add(byPart);
	}

	///////////////////////////////////////////
	// PROTECTED
	///////////////////////////////////////////
	// METODES DE CREATION
	final MessagePart createPart(String byName)
	{
		MessagePart part = new MessagePart(byName);
		part.setMessage(this);
		registerPart(part);
		return part;
	}

	/**
	 * Permet de récupérer l'un des éléments contenus dans le message.
	 * Un message est un container d'éléments.
	 * 
	 * @param byIndex l'index de l'élément à récupérer.
	 * @return l'élément à l'index demandé.
	 */
	public final MessagePart getPart(int byIndex)
	{
		return (parts != null && byIndex >= 0 && byIndex < parts.size()) ? parts.get(byIndex) : null;
	}

	final void setMultipart(boolean isMultipart)
	{
		this.multipart = isMultipart;
	}

	public Iterator<MessagePart> getParts()
	{
		return parts != null ? parts.iterator() : null;
	}

	/**
	 * Permet d'obtenir le nombre de parties pouvant être contenues dans le message.
	 * 
	 * @return le nombre de parties pouvant être contenues dans le message.
	 */
	public final int getPartCount()
	{
		return parts != null ? parts.size() : 0;
	}

	/**
	 * Permet de savoir si l'élément indique qu'il en contient plusieurs 
	 * (après envoi, il ne sera pas forcément constitué de plusieurs éléments).
	 * 
	 * @return true si l'élément est du type multipart.
	 */
	public final boolean isMultipart()
	{
		return multipart;
	}

	@Override
	public void release()
	{
		super.release();
		if (parts != null)
		{
			for (MessagePart byPart : parts)
			{
				byPart.release();
			}
			parts.clear();
			parts = null;
		}
	}
}
