/*
 * Quiz answer for the "targetZones" question, built from either a TargetZonesData or a
 * TargetZonesParams. Both constructors fill the same fields in the same way, so an item behaves
 * the same whichever source built it. The source's value string becomes the condition value, the
 * system value and both leading parts of the StringConditionValue. The id and condition model stay
 * fixed at "targetZones". The getters only expose these fields to QuizSelectable callers.
 */
package app.bodymap;

import app.onboarding.TargetZonesQuestion;

import analytics.AnalyticsData;
import analytics.StringAnalytics;

import app.quiz.condition.ConditionModel;
import app.quiz.condition.ConditionValue;
import app.quiz.condition.StringConditionValue;

import java.util.List;

import app.model.element.QuizSelectable;
import app.model.element.TextValueModel;

import q00.SelectionState;

import kotlin.collections.EmptyList;

import app.quiz.summary.TargetZonesData;

public final class TargetZonesItem implements QuizSelectable {
   public final StringConditionValue content;
   public final String description;
   public final String id;
   public final ConditionModel info;
   public final EmptyList items;
   public final SelectionState selection;
   public final TextValueModel title;
   public final String valueText;
   public final StringAnalytics validation;

   /**
    * Copies the title, wrapped in a TextValueModel, along with value, description and validation
    * from the source. Selection always starts as Default and the custom property list is always
    * empty.
    */
   public TargetZonesItem(TargetZonesData data) {
      SelectionState defaultMode = SelectionState.Default;
      this.selection = defaultMode;
      this.title = new TextValueModel(data.title);
      TargetZonesQuestion question = TargetZonesQuestion.INSTANCE;
      this.info = new ConditionModel("targetZones", "targetZones", "");
      String value = data.value;
      // One value string fills the first two slots of the condition value and is also kept as
      // valueText, so getConditionValue and getSystemValue always agree. A value "x" gives
      // StringConditionValue("x", "x", "targetZones").
      this.content = new StringConditionValue(value, value, "targetZones");
      this.valueText = value;
      this.id = "targetZones";
      this.description = data.description;
      this.validation = data.validation;
      this.items = EmptyList.INSTANCE;
   }

   /**
    * Mirrors the data constructor field for field; keeping the two in step keeps items from either
    * source identical.
    */
   public TargetZonesItem(TargetZonesParams params) {
      SelectionState defaultMode = SelectionState.Default;
      this.selection = defaultMode;
      this.title = new TextValueModel(params.title);
      this.info = new ConditionModel("targetZones", "targetZones", "");
      String value = params.value;
      this.content = new StringConditionValue(value, value, "targetZones");
      this.valueText = value;
      this.id = "targetZones";
      this.description = params.description;
      this.validation = params.validation;
      this.items = EmptyList.INSTANCE;
   }

   @Override
   public final ConditionValue getConditionValue() {
      return this.content;
   }

   /**
    * The user property name comes from the description, not from the id or the title.
    */
   @Override
   public final String getUserPropertyName() {
      return this.description;
   }

   /**
    * No user property value or analytics value string is reported; analytics data instead comes
    * from the validation object through getAnalytics.
    */
   @Override
   public final String getUserPropertyValue() {
      return null;
   }

   @Override
   public final String getSystemName() {
      return this.id;
   }

   @Override
   public final List getCustomUserProperties() {
      return this.items;
   }

   @Override
   public final ConditionModel getCondition() {
      return this.info;
   }

   @Override
   public final String getAnalyticsValue() {
      return null;
   }

   @Override
   public final SelectionState getSelection() {
      return this.selection;
   }

   @Override
   public final TextValueModel getTitle() {
      return this.title;
   }

   @Override
   public final AnalyticsData getAnalytics() {
      return this.validation;
   }

   @Override
   public final String getSystemValue() {
      return this.valueText;
   }

   /**
    * Both flags are fixed false, so the item is treated as multi-select and never starts out
    * preselected.
    */
   @Override
   public final boolean isSingleSelection() {
      return false;
   }

   @Override
   public final boolean isPreselected() {
      return false;
   }
}
