/*
 * AutoValue-generated value holding an auth token with its expiry and issue times.
 */
package app.installation;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class InstallationToken {
    public abstract String getToken();
    public abstract long getExpiresAt();
    public abstract long getIssuedAt();
}
