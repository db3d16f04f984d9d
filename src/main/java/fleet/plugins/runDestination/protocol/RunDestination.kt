/*
 * Wraps a destination name string; serializes as that plain string.
 */
package fleet.plugins.runDestination.protocol

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class RunDestination(val name: String)
