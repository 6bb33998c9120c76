package popupactions

/** The actions handed to popupui.PopupComposablesKt.PopupContent; no file reads a member of it. */
interface PopupActions
