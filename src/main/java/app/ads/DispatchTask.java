/*
 * One task object whose meaning depends on the interface it is called through; each method casts
 * payload, so payload's type and kind must match that use. upload posts a gzipped JSON batch
 * through the BatchUploader in payload and maps failures to status codes. invoke hands payload to
 * the listener chosen by kind. applyTo rebuilds a controller's layout from new session extras.
 * sendTo issues a session request, and call runs a SwitchTask.
 */
package app.ads;

import common.Assertions;
import common.ListenerGroup;

import transport.BatchRequest;
import transport.BatchResponse;
import transport.backend.BatchUploader;
import transport.logging.Logging;

import encoders.EncodingException;
import encoding.DataEncoder;
import encoding.json.JsonEncoderConfig;
import encoding.json.JsonValueWriter;

import media.session.ControllerHost;
import media.session.ControllerImpl;
import media.session.ControllerQueue;
import media.session.SessionBinder;

import lists.ItemList;

import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import app.config.SwitchTask;

import app.media2.PlaybackEventListener;

import io.didomi.sdk.functionalinterfaces.DidomiCallable;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import player.listen.PlaybackEvent;
import player.listen.PlayerEvents;
import player.listen.PlayerUpdate;

/**
 * Shared task object. Depending on the interface it is used through, it uploads a
 * gzipped JSON batch by HTTP POST, forwards an event to a listener, rebuilds a
 * controller's layout, sends a request to a session or runs a consent callback.
 */

public final class DispatchTask implements ListenerGroup.Event, ControllerImpl.RemoteCall, ControllerQueue.Task, DidomiCallable {

    /**
     * Cast per method: BatchUploader for upload, PlayerUpdate or PlaybackEvent for invoke, Bundle
     * for applyTo, ControllerImpl for sendTo, SwitchTask for call.
     */
    public final Object payload;
    public final int kind; // 1: player update listener, any other value: playback event listener

    public DispatchTask(Object value, int signal) {
        this.kind = signal;
        this.payload = value;
    }

    /**
     * Sets kind to 2, so invoke takes the playback-event branch; the EventInfo argument is not
     * stored.
     */
    public DispatchTask(PlaybackEventListener.EventInfo attribute, PlaybackEvent event) {
        this.kind = 2;
        this.payload = event;
    }

    /**
     * Writes the body as gzipped JSON and then reads the reply. Returns 500 when the host can't be
     * reached, 400 when opening or encoding the body fails, the status plus the Location URL for
     * 301, 302 or 307, the bare status for any other non-200, and for 200 the parsed wait time.
     * IOExceptions raised while reading the response propagate.
     */
    public BatchUploader.Response upload(BatchUploader.Request request) throws IOException {
        BatchUploader backend = (BatchUploader) payload;

        BatchUploader.Response response;

        if (Log.isLoggable("TRuntime.".concat("CctTransportBackend"), Log.INFO)) {
            String.format("Making request to: %s", request.url);
        }

        HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
        connection.setConnectTimeout(30000); // Connection timeout in ms
        connection.setReadTimeout(backend.readTimeout); // Socket timeout in ms
        connection.setDoOutput(true);
        // Redirects are not followed here, so 301, 302 and 307 reach the caller along with their
        // Location.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty(
                "User-Agent", "datatransport/3.3.0 android/");
        // Content-Encoding matches the GZIPOutputStream wrapping below; Accept-Encoding lets the
        // server gzip its reply, which is unwrapped at read time.
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        if (request.apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", request.apiKey);
        }

        try {
            OutputStream os = connection.getOutputStream();
            try {
                GZIPOutputStream gzip = new GZIPOutputStream(os);
                try {
                    DataEncoder encoding = backend.encoder;
                    BatchRequest request1 = request.body;
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzip));

                    // The encoder's delegate must be a JsonEncoderConfig; its encoder maps and
                    // null handling configure the writer.
                    final JsonEncoderConfig settings = ((JsonEncoderConfig) encoding.delegate);

                    JsonValueWriter jsonWriter = new JsonValueWriter(writer, settings.objectEncoders, settings.valueEncoders, settings.fallbackEncoder, settings.ignoreNulls );
                    jsonWriter.add(request1);
                    jsonWriter.finish();
                    // Flushing pushes buffered text into gzip before close, which writes the gzip
                    // trailer.
                    jsonWriter.writer.flush();
                } catch (Throwable ignored) {
                    try {
                        gzip.close();
                    } catch (Throwable ignored1) {
                        ignored.addSuppressed(ignored1);
                    }
                    throw ignored;
                }
                gzip.close();
            } catch (Throwable ignored) {
                if (os != null) {
                    try {
                        os.close();
                    } catch (Throwable ignored1) {
                        ignored.addSuppressed(ignored1);
                    }
                }
                throw ignored;
            }
            if (os != null) os.close();
        } catch (ConnectException | UnknownHostException e) {
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new BatchUploader.Response(500, null, 0L);
        } catch (EncodingException | IOException e) {
            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new BatchUploader.Response(400, null, 0L);
        }

        // This runs outside the try, so an IOException here is not mapped to a code and reaches
        // the caller.
        int statusCode = connection.getResponseCode();

        if (Log.isLoggable("TRuntime.".concat("CctTransportBackend"), Log.INFO)) {
            String.format("Status Code: %d", statusCode);
        }

        String contentType = connection.getHeaderField("Content-Type");
        Logging.debug(contentType, "CctTransportBackend", "Content-Type: %s");
        String contentEncoding = connection.getHeaderField("Content-Encoding");
        Logging.debug(contentEncoding, "CctTransportBackend", "Content-Encoding: %s");

        // Redirect statuses return before any body is read, with a zero wait.
        if (statusCode == 302 || statusCode == 301 || statusCode == 307) {
            String redirect = connection.getHeaderField("Location");
            return new BatchUploader.Response(statusCode, new URL(redirect), 0L);
        }

        // Any other status, including other 2xx codes such as 204, returns the bare code with no
        // wait.
        if (statusCode != 200) {
            return new BatchUploader.Response(statusCode, null, 0L);
        }

        InputStream inputStream = connection.getInputStream();
        try {
            // The reply is gunzipped only when the server labels it gzip; otherwise it is parsed
            // as it arrives.
            InputStream input = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
            try {
                // Only nextRequestWaitMillis is kept; for example, a reply asking for a 60000 ms
                // wait yields Response(200, null, 60000).
                long nextRequestWaitMillis = BatchResponse.parse(new BufferedReader(new InputStreamReader(input))).nextRequestWaitMillis;
                response = new BatchUploader.Response(statusCode, null, nextRequestWaitMillis);
            } catch (Throwable ignored) {
                if (input != null) {
                    try {
                        input.close();
                    } catch (Throwable ignored1) {
                        ignored.addSuppressed(ignored1);
                    }
                }
                throw ignored;
            }
            if (input != null) {
                input.close();
            }
        } catch (Throwable ignored) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable ignored1) {
                    ignored.addSuppressed(ignored1);
                }
            }
            throw ignored;
        }

        if (inputStream != null) {
            inputStream.close();
        }

        return response;
    }

    @Override
    public void invoke(Object dispatcher) {
        // The dispatcher must be the listener type matching kind, or the cast fails.
        switch (this.kind) {
            case 1:
                ((PlayerEvents.Listener)dispatcher).onUpdate((PlayerUpdate)payload);
                break;
            default:
                PlaybackEventListener interstitial = (PlaybackEventListener)dispatcher;
                PlaybackEvent event = (PlaybackEvent)payload;

                interstitial.onEvent(event);

                final int type = event.type;
                break;
        }
    }

    @Override
    public void applyTo(ControllerImpl model) {
        // A disconnected controller drops the new extras without storing them.
        if (model.isConnected()) {
            ItemList old = model.itemLayout;
            ItemList oldConfig = model.resolvedLayout;

            // Extras are stored first because both builds read model.sessionExtras, and the
            // resolved layout is built from the new item layout, so this order matters.
            model.sessionExtras = (Bundle) payload;
            model.itemLayout = ControllerImpl.buildLayout(model.sourceItems, model.sessionCommands, model.playerCommands, model.availableCommands, model.sessionExtras);
            model.resolvedLayout = ControllerImpl.resolveLayout(model.itemLayout, model.sessionCommands, model.sessionExtras, model.playerCommands, model.availableCommands);

            // configDiff is true when the item layout is unchanged, so the callback fires only
            // when the new layout differs from the old one.
            boolean configDiff = model.itemLayout.equals(old);
            boolean mediaDiff = model.resolvedLayout.equals(oldConfig);

            ControllerHost client = model.getHost();
            // checkState throws unless this runs on the host handler's looper.
            Assertions.checkState(Looper.myLooper() == client.handler.getLooper());
            ControllerHost.Callback listener = client.callback;
            if (!configDiff) {
                listener.onLayoutChanged();
            }
        }
    }

    @Override
    public void sendTo(SessionBinder service, int id) throws RemoteException {
        // payload must be the ControllerImpl whose stub identifies the caller to the session.
        service.sendRequest(((ControllerImpl) payload).stub, id);
    }

    @Override
    public void call() {
        ((SwitchTask) payload).invoke();
    }

}
