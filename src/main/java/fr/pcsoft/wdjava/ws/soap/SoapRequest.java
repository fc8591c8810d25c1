/*
 * Builds the ksoap2 envelope for one WSDL operation and keeps what a transport needs to send it.
 * It stores the SOAP action, an envelope whose body is a SoapObject named after the operation, and
 * optional credentials turned into an HTTP Authorization header. Everything is prepared once in
 * the constructor through init, which first checks the platform version.
 */
package fr.pcsoft.wdjava.ws.soap;

import annotations.ApiRequirement;
import fr.pcsoft.wdjava.core.application.PlatformType;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.utils.DeviceVersion;
import fr.pcsoft.wdjava.ws.wsdl.Operation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import soap.marshal.Base64Marshal;
import soap.marshal.DateMarshal;
import soap.marshal.DurationMarshal;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlSerializer;

/**
 * Encapsule une requête SOAP
 *
 */
public class SoapRequest
{
	/**
	 * Shared by every request; init registers each of them on each envelope it builds.
	 */
	private static final DateMarshal primaryMarshal = new DateMarshal();
	private static final Base64Marshal secondaryMarshal = new Base64Marshal();
	private static final DurationMarshal tertiaryMarshal = new DurationMarshal();

	/**
	 * L'action SOAP de la requête
	 */
	private String url;
	/**
	 * L'enveloppe SOAP
	 */
	private SoapSerializationEnvelope envelope;

	/**
	 * le namespace de la requête
	 */
	private String namespace;

	/**
	 * L'utilisateur
	 */
	private String user = null;
	/**
	 * le mot de passe associé
	 */
	private String password = null;

	private final void init(Operation operation)
	{
		// Raises an error unless the platform is Android or passes the SDK check; on Android the
		// next check also requires at least the FROYO API level.
		if ((PlatformType.ANDROID == DeviceVersion.getPlatformType() || DeviceVersion.isSdkAtLeast(160))==false)
			WDErreurManager.declencherErreur(Messages.getMessage("#VERSION_INCOMPATIBLE_JAVA_WS"));
		if (DeviceVersion.getPlatformType() == PlatformType.ANDROID && !DeviceVersion.isApiAtLeast(ApiRequirement.ApiLevel.FROYO))
			WDErreurManager.declencherErreur(Messages.getMessage("#VERSION_INCOMPATIBLE_ANDROID_WS"));

		namespace = operation.getPort().getService().getAddress().getValue();
		url = operation.getSoapAction();
		// Without a SOAP action in the WSDL, one is built from the namespace and operation name,
		// adding a slash only when missing: namespace ns/ or ns with operation Get both give
		// ns/Get.
		if (url == null)
			url = namespace + (namespace.endsWith("/") ? "" : "/") + operation.getName();

		// SOAP 1.1 is the default and only a binding declaring version 1.2 changes it, so
		// VERSION_10 also yields a 1.1 envelope.
		int version = SoapEnvelope.VER11;
		if (operation.getBinding().getSoapVersion() == SoapVersion.VERSION_12)
			version = SoapEnvelope.VER12;

        if (operation.getStyle() == fr.pcsoft.wdjava.ws.wsdl.Binding.BindingStyle.DOCUMENT)
		{
			// For document style, writeBody writes bodyOut through the marshal found by getInfo
			// when there is one, else as a SoapObject or KvmSerializable body; any other body
			// stops serialization with a RuntimeException.
			envelope = new SoapSerializationEnvelope(version)
			{
				@Override
				public void writeBody(XmlSerializer writer) throws IOException
				{
					Marshal m = (Marshal) getInfo(null,
						bodyOut)[3];
					if (m != null)
						m.writeInstance(writer,
							bodyOut);
					else if (bodyOut instanceof SoapObject)
						writeObjectBody(writer,
							(SoapObject) bodyOut);
					else if (bodyOut instanceof KvmSerializable)
						writeObjectBody(writer,
							(KvmSerializable) bodyOut);
					else
						throw new RuntimeException("Cannot serialize: " + bodyOut);

				}
			};
		}
		else
			envelope = new SoapSerializationEnvelope(version);

		primaryMarshal.register(envelope);
		secondaryMarshal.register(envelope);
		tertiaryMarshal.register(envelope);

		SoapObject soapReq = new SoapObject(namespace,
			operation.getName());
		envelope.setOutputSoapObject(soapReq);
		
		// A WSDL name containing .asmx anywhere after its first character switches the envelope to
		// dotNet mode.
		if(operation.getWsdl().getName().indexOf(".asmx") > 0)
			envelope.dotNet = true;
		
		envelope.implicitTypes = true;
	}

	/**
	 * L'enum indiquant la version SOAP
	 *
	 */
	public enum SoapVersion
	{
		VERSION_10,
		VERSION_11,
		VERSION_12
	}

	/**
	 * @return l'action SOAP de la requête
	 */
	public final String getUrl()
	{
		return url;
	}

	/**
	 * Constructeur
	 * 
	 * @param operation
	 *            L'opération à utiliser
	 * @param user
	 *            Le nom d'utilisateur
	 * @param password
	 *            Le mot de passe associé
	 */
	public SoapRequest(Operation operation,String user,String password)
	{
		// init runs before the credentials are stored and may raise an error on an unsupported
		// platform.
		init(operation);
		this.user = user;
		this.password = password;
	}

	/**
	 * Renvoie l'enveloppe SOAP de la requête
	 * 
	 * @return l'enveloppe SOAP asociée à cette requête
	 */
	public final SoapSerializationEnvelope getEnvelope()
	{
		return envelope;
	}

	/**
	 * Renvoie le corps de la requête (Premier élément de l'enveloppe);
	 * 
	 * @return le premier élément de l'enveloppe
	 */
	public final SoapObject getBody()
	{
		// The cast holds while bodyOut is still the SoapObject set by init.
		return (SoapObject) envelope.bodyOut;
	}

	public final List<HeaderProperty> getHeaders()
	{
		// Returns null unless the user or the password is non-empty; then one Authorization header
		// is built from both, even when one of them is null or empty.
		if ((user != null && !user.equals(""))
				|| (password != null && !password.equals("")))
		{
			List<HeaderProperty> headers = new ArrayList<HeaderProperty>(1);
			headers.add(new HeaderProperty("Authorization",
					fr.pcsoft.wdjava.net.HttpAuth.buildAuthorization(user,password)));
			return headers;
		}
		return null;
	}
}
