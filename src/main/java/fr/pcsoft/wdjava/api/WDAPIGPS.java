package fr.pcsoft.wdjava.api;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.CancellationSignal;
import android.os.Process;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.Application;
import fr.pcsoft.wdjava.core.utils.DeviceVersion;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

import annotations.ApiRequirement.ApiLevel;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** WLangage GPS functions: GPSRécupèrePosition. */
public class WDAPIGPS
{
	/**
	 * GPSRécupèrePosition(délai): the device's position. The most recent last known position of the enabled providers;
	 * if there is none, a fresh fix asked for and waited for at most délai ms (Android 11 and later). Without a position
	 * the result is an invalid position; without the location permission or any enabled provider ErreurDétectée is True.
	 */
	public static WDObjet gpsRecuperePosition(WDObjet delai)
	{
		// Reset first so that each call reports only its own failure.
		WDObjet.ErreurDetectee.setValeur(false);
		Context c = Application.getInstance().getContext();
		LocationManager lm = c == null ? null : (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
		boolean fine = c != null && c.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
		boolean coarse = c != null && c.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
		if (lm == null || !(fine || coarse)) {
			return sansPosition("GPSRécupèrePosition : la localisation n'est pas autorisée.");
		}
		Location meilleure = null;
		String actif = null;
		try {
			for (String fournisseur : lm.getProviders(true)) {
				// Prefers the GPS provider when it is enabled, otherwise the first enabled one;
				// used for the fresh fix.
				if (actif == null || LocationManager.GPS_PROVIDER.equals(fournisseur)) {
					actif = fournisseur;
				}
				Location l = lm.getLastKnownLocation(fournisseur);
				// Keeps the most recent fix over all the enabled providers.
				if (l != null && (meilleure == null || l.getTime() > meilleure.getTime())) {
					meilleure = l;
				}
			}
			if (actif == null) {
				return sansPosition("GPSRécupèrePosition : aucun service de localisation n'est activé.");
			}
			// getCurrentLocation needs Android 11. Earlier, or with no positive délai, the result
			// is an invalid position without error.
			if (meilleure == null && delai != null && delai.getInt() > 0 && DeviceVersion.isAtLeast(ApiLevel.ANDROID11)) {
				meilleure = positionCourante(lm, actif, delai.getInt());
			}
		}
		catch (SecurityException e) {
			return sansPosition("GPSRécupèrePosition : " + e.getMessage());
		}
		return meilleure == null ? new WDGeoPosition() : new WDGeoPosition(meilleure.getLatitude(), meilleure.getLongitude(), meilleure.getTime());
	}

	/** Asks the provider for a fix and waits for it at most délai ms. */
	private static Location positionCourante(LocationManager lm, String fournisseur, int delai)
	{
		Location[] resultat = new Location[1];
		CountDownLatch fin = new CountDownLatch(1);
		CancellationSignal annulation = new CancellationSignal();
		// The callback runs directly on the thread that delivers it; the location it gets may be
		// null.
		lm.getCurrentLocation(fournisseur, annulation, Runnable::run, l -> {
			resultat[0] = l;
			fin.countDown();
		});
		try {
			// A timeout is not an error: resultat stays null.
			fin.await(delai, TimeUnit.MILLISECONDS);
		}
		catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		// Cancels a request still pending after the wait.
		annulation.cancel();
		return resultat[0];
	}

	private static WDObjet sansPosition(String message)
	{
		DeviceVersion.logMessage(message);
		WDObjet.ErreurDetectee.setValeur(true);
		return new WDGeoPosition();
	}
}
