package fr.pcsoft.wdjava.api;

import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;

/** WLangage telephony functions: TelDialerAffiche. */
public class WDAPITel
{
	/** TelDialerAffiche(numéro): shows the phone's dialer with the number typed in (the user makes the call). */
	public static WDObjet telDialerAffiche(String numero)
	{
		return WDAPIDivers.lancerActivite(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(numero))));
	}
}
