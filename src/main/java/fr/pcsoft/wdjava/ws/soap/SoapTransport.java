package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.application.Settings;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.utils.DeviceVersion;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.transport.HttpTransportSE;
import org.ksoap2.transport.ServiceConnection;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Transport HTTP utilisé pour exécuter les requêtes SOAP
 *
 */
public class SoapTransport extends HttpTransportSE {
    /**
     * La connexion utilisée
     */
    private ServiceConnection connection = null;

    /**
     * Permet d'exécuter une requete SOAP
     *
     * @param request La requête SOAP à exécuter
     * @throws fr.pcsoft.wdjava.ws.WsException En cas d'erreur
     */
    public void execute(SoapRequest request)
            throws fr.pcsoft.wdjava.ws.WsException {
        // The finally block dumps requestDump whenever the "log.soap" debug setting is on, whether
        // the call succeeds or fails.
        try {
            try {
                call(request.getUrl(), request.getEnvelope(), request.getHeaders());
                // Une réponse SOAP Fault est une erreur, avec le texte de la faute
                if (request.getEnvelope().bodyIn instanceof SoapFault)
                    WDErreurManager.declencherErreur(((SoapFault) request.getEnvelope().bodyIn).getMessage(),
                            new String[]{Messages.getMessage("#ERREUR_EXEC_REQUETE_SOAP")});
            } catch (XmlPullParserException e) {
                // Parse failures go through the error manager, while I/O failures become a
                // WsException for the caller.
                WDErreurManager.declencherErreur(e.getMessage(),
                        new String[]{Messages.getMessage("#ERREUR_EXEC_REQUETE_SOAP")});
            } catch (IOException e) {
                String message = Messages.getMessage("#MESSAGE_ERREUR_SERVEUR", e.getMessage());
                throw new fr.pcsoft.wdjava.ws.WsException(message);
            }
        } finally {
            if (Settings.isEnabled(Settings.Category.DEBUG, "log.soap", false))
                DeviceVersion.dump(requestDump);
        }
    }

    /**
     * @return Returns the connection.
     */
    public final ServiceConnection getConnection() {
        return connection;
    }

    /**
     * Le mode de sécurité
     */
    private int securityMode = 0;

    /**
     * Fixe le mode de sécurité
     *
     * @param mode Le mode de sécurité
     */
    public final void setSecurityMode(int mode) {
        this.securityMode = mode;
    }

    /**
     * @param url L'adresse du service
     */
    public SoapTransport(String url) {
        super(url, fr.pcsoft.wdjava.net.http.HttpConfig.getTimeout());
        setUserAgent(fr.pcsoft.wdjava.core.application.Application.getInstance().getUserAgent());
    }

    @Override
    public java.util.List call(String soapAction, SoapEnvelope envelope, java.util.List headers) throws IOException, XmlPullParserException {
        try {
            // Forces a UTF-8 XML declaration before each call.
            setXmlVersionTag(fr.pcsoft.wdjava.core.utils.StringUtils.format(
                    "<?xml version=\"1.0\" encoding=\"%1\"?>", new String[]{"UTF-8"}));
            // An empty SOAP action is passed as null.
            return super.call(StringUtils.isEmpty(soapAction) ? null
                    : soapAction, envelope, headers);
        } catch (NullPointerException e) {
            // A NullPointerException from the transport is reported as an IOException naming the
            // path, which execute turns into a WsException.
            String message = Messages.getMessage("#CONNEXION_URL_IMPOSSIBLE",
                    getPath());
            throw new IOException(message);
        }
    }

    @Override
    protected ServiceConnection getServiceConnection() throws IOException {
        // The connection is created once and reused for every later call on this transport.
        if (connection == null) {
            connection = super.getServiceConnection();
            if (securityMode > 0) {// Fixe le Host Name verifier (bit 2 du mode)
                // (mode & 2) installs the hostname verifier. Any positive mode other than exactly
                // 2 also installs a mode-specific socket factory; e.g. 3 sets both, 2 only the
                // verifier, 1 only the factory.
                if ((securityMode & 2) > 0)
                    connection.setHostnameVerifier(fr.pcsoft.wdjava.net.http.HttpConfig.getHostnameVerifier());
                // Fixe le SSLSocket Factory si on a des certificat en
                // plus
                if (securityMode != 2)
                    connection.setSSLSocketFactory(fr.pcsoft.wdjava.net.http.HttpConfig.getSocketFactory(securityMode));
            }
        }
        return connection;
    }
}
