package app.installation;

import android.text.TextUtils;

import app.installation.store.InstallationEntry;
import app.util.CoreUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Checks whether an installation's auth token is missing or expires within
 * the next hour, so that it needs to be refreshed.
 */

public final class TokenValidator {
    public static final long EXPIRY_MARGIN_SECONDS = TimeUnit.HOURS.toSeconds( 1L );

    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    public static TokenValidator instance;

    public final CoreUtils store;

    public TokenValidator(CoreUtils store) {
        this.store = store;
    }

    public boolean needsRefresh(InstallationEntry status) {
        // A null or empty token always needs a refresh.
        if (TextUtils.isEmpty(status.authToken)) {
            return true;
        }

        // In seconds, issuedAt 1000 plus expiresIn 3600 gives 4600. That is below 1001 + 3600, so
        // a one-hour token needs a refresh one second after issue.
        final long expiresAt = status.expiresIn + status.issuedAt;
        final long now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());

        return expiresAt < now + EXPIRY_MARGIN_SECONDS;
    }

}
