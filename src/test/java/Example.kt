/*
 * Attaches command-line names as destinations to an empty run task, prints the readings, then one
 * install status as JSON.
 */
import fleet.plugins.runDestination.protocol.*
import fleet.protocol.run.RunTask
import kotlinx.serialization.json.Json

fun main(args: Array<String>) {
  val task = RunTask().withDestinations(args.map(::RunDestination))
  println(task.meta)
  println(task.destinations)
  println(task.destination)
  println(Json.encodeToString(InstallDestinationsStatus.serializer(), InstallDestinationsStatus.InstallationStarted))
}
