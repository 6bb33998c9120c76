/*
 * Adds nothing of its own to PlanStateSettingsQueries and only gives that contract this name.
 */
package app.config3;

public interface PlanStateSettingsDao extends PlanStateSettingsQueries {}
