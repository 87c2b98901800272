/*
 * Wraps one integer fixed at construction; DynamicObjectWrapperFactory keeps an instance as its
 * provider.
 */
package app.update

class MiscUtils(val value: Int) {
}
