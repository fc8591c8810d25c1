/*
 * Signals an Android version incompatibility and keeps the ApiLevel it was built with, which
 * getVersion returns.
 */
package fr.pcsoft.wdjava.core.exception;

import annotations.ApiRequirement.ApiLevel;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.utils.StringUtils;

/**
 * Exception levée en cas d'incompatibilité de version Android.<br>
 */
public class VersionException extends CoreException
{

	private ApiLevel	version;

	public VersionException(ApiLevel version) {
		this("", version);
	}

	public VersionException(String message, ApiLevel version) {
		// An empty message is replaced by the localized incompatible-version text, which is how
		// the one-argument constructor gets its default by passing "".
		super(StringUtils.isEmpty(message) ? Messages.getMessage("#VERSION_INCOMPATIBLE_ANDROID") : message);
		this.version = version;
	}

	public final ApiLevel getVersion () {
		return version;
	}
}
