package app.units2;

/**
 * Common base of the values that hold a volume (Milliliters, FluidOunces); it declares no members.
 */
public abstract class RoomDatabaseFactory {
}
