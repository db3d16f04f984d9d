// Stand-in for the host program's class.
package fleet.util

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class UID(val id: String)
