package unnamed

/** A hover, focus or press of the user, as interaction sources report them. */
sealed class UserInteraction

class HoverStart : UserInteraction()

class HoverEnd(val start: HoverStart) : UserInteraction()

class FocusStart : UserInteraction()

class FocusEnd(val start: FocusStart) : UserInteraction()

class PressStart : UserInteraction()

class PressEnd(val start: PressStart) : UserInteraction()

class PressCancel(val start: PressStart) : UserInteraction()

/** The interactions in progress. */
class InteractionList : ArrayList<UserInteraction>()

/** A count of presses and focuses in progress. */
interface CountState

/** The count [CountState] keeps. */
class CountStateImpl : CountState {
    var count = 0
}
