// Stand-in for the consent SDK's start-up parameters: only the API key is kept.
package io.didomi.sdk

class DidomiInitializeParameters(val apiKey: String)
