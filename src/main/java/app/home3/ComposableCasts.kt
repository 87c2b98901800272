package app.home3

import androidx.compose.runtime.internal.ComposableLambda

/**
 * A composable lambda (composableLambdaInstance) as the composable function type it stands for.
 * Kotlin's `as` to a function type checks the arity by the first FunctionN the object implements,
 * which a composable lambda (it implements them all) fails; this unchecked cast doesn't.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ComposableLambda.asComposable(): T = this as T
