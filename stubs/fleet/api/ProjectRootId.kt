// Stand-in for the host program's class.
package fleet.api

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class ProjectRootId(val id: String)
