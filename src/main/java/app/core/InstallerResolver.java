/*
 * Stateless adapter for several unrelated callback interfaces. As a pipeline step it ends its
 * handle, as a consumer it detaches a service client, and it parses report JSON entries. As a
 * version extractor it reports the installing package, and as a listener event it only null-checks
 * its argument. Two static helpers build a three-part string and store a remembered value before
 * applying a node setter.
 */
package app.core;

import client.ServiceClient;

import node.ComposeNodeSetter;

import android.content.Context;
import android.util.JsonReader;

import app.media2.PlaybackListener;

import com.google.firebase.FirebaseCommonRegistrar;

import java.io.IOException;

public final class InstallerResolver implements util.ListenerGroup.Event, util.ValueConsumer, platforminfo.VersionComponent.Extractor, report.ReportJson.ObjectParser, workers.Pipeline.Step {

    public static String concat3(String first, String second, String third) {
        return (new StringBuilder(first)).append(second).append(third).toString();
    }

    public static void setAnimatedValue(int value, runtime.Composer2 composer, int key, ComposeNodeSetter setter) {
        composer.updateRememberedValue(value);
        composer.apply(key, setter);
    }

    @Override
    public void run(workers.Pipeline.Handle handle, workers.Pipeline pipeline) {
        handle.end();
    }

    @Override
    public void accept(Object value) {
        ((ServiceClient)value).detach();
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        return report.ReportJson.readEntry(reader);
    }

    @Override
    public String extract(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        String result;
        // A null installer yields an empty string, so extract never returns null.
        if(installer != null) {
            result = FirebaseCommonRegistrar.a(installer);
        } else {
            result = "";
        }

        return result;
    }

    /**
     * getClass only forces a NullPointerException on null input. No listener method is called.
     */
    @Override
    public void invoke(Object value) {
        ((PlaybackListener)value).getClass();
    }
}
