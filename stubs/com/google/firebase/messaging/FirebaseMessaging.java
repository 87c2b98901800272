// Stand-in for Firebase Cloud Messaging (the SDK and its servers are not available here). It gives
// this install a made-up registration token and records the topics it is subscribed to. Messages
// reach the app's FirebaseMessagingService as an Intent (see that file).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final String token = "stand-in-" + UUID.randomUUID();
    public final Set<String> subscribedTopics = new LinkedHashSet<>();

    private FirebaseMessaging() {}

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public static FirebaseMessaging getInstance(FirebaseApp app) {
        return getInstance();
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }

    public Task<Void> subscribeToTopic(String topic) {
        subscribedTopics.add(topic);
        return Tasks.forResult(null);
    }
}
