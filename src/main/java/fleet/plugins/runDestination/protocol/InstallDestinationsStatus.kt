/*
 * Serializable sealed status for an install request: either it started, or it did not start and
 * carries a display message marked as an error or as info.
 */
package fleet.plugins.runDestination.protocol

import kotlinx.serialization.Serializable

@Serializable
sealed interface InstallDestinationsStatus {

  @Serializable
  sealed interface InstallationNotStarted : InstallDestinationsStatus {

    @Serializable
    data class Error(val displayMessage: String) : InstallationNotStarted

    @Serializable
    data class Info(val displayMessage: String) : InstallationNotStarted
  }

  /**
   * Carries no payload, so every started status is this one shared value.
   */
  @Serializable
  data object InstallationStarted : InstallDestinationsStatus
}
