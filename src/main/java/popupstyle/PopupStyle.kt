package popupstyle

/** The look handed to popupui.PopupComposablesKt.PopupContent; no file reads a member of it. */
interface PopupStyle
