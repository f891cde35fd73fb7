package jp.co.valvilio.beauty.android.ui.reservationsteps

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import java.util.concurrent.CopyOnWriteArrayList
import jp.co.valvilio.beauty.android.R
import jp.co.valvilio.beauty.android.common.App
import jp.co.valvilio.beauty.android.texts
import jp.co.valvilio.beauty.android.ui.top.HomeScreen
import jp.co.valvilio.beauty.android.ui.top.tabs.commonview.CommonViewFragment
import jp.co.valvilio.beauty.android.overlaps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.BackendData
import stubs.backend.BackendRequests
import stubs.backend.ReservationData
import unnamed.MenuChipViewScreen

/**
 * The reservation steps from the app's start: logged in through the sign-in stand-in, the steps
 * open as the salon top's reserve button opens them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ReservationFlowTest {
    private val app get() = RuntimeEnvironment.getApplication() as App

    /** The stand-in keeps bookings for the run: drop the ones a test made. */
    @After
    fun tearDown() {
        BackendData.bookings.values.forEach { it.clear() }
        ReservationData.unpublished.clear()
    }

    @Test
    fun chosenMenuStaffAndFreeSlotShowOnTheTopWithThePrice() {
        logIn(app)
        val screen = openFromReserveButton(app)
        screen.chooseMenu()
        // The staff step lists the salon's stylists with their nomination fees.
        screen.chooseStaff("Ken Salon")
        val slot = screen.chooseFreeSlot()
        val day = java.time.LocalDate.parse(slot.date)
        // The grid offers no slot that has already begun.
        assertTrue(slot.time, day.atTime(java.time.LocalTime.parse(slot.time)).isAfter(java.time.LocalDateTime.now()))
        screen.waitForText("〜")
        val texts = screen.texts()
        // The chosen menu with its price and time, the total, the stylist with the fee, the slot.
        assertTrue(texts.toString(), listOf("Cut (hair)", "¥5,500", "Total time 30min", "Ken Salon", "Nomination fee", "¥550").all { it in texts })
        assertTrue(texts.toString(), texts.any { it.trim() == "¥5,500" && it != "¥5,500" })
        val shown = "%d/%02d/%02d".format(day.year, day.monthValue, day.dayOfMonth)
        assertTrue(texts.toString(), texts.any { it.startsWith(shown) && it.contains(slot.time + " 〜") })
    }

    @Test
    fun theMenuFilterListsTheSalonsCategoriesAndShowsTheirMenusOnly() {
        logIn(app)
        val screen = openFromReserveButton(app)
        screen.click("Choose a menu")
        screen.waitForText("Cut (hair)")
        // The counter: the salon's special and regular menus.
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Special menus: ", "0", "Regular menus: ", "3")))
        // The filter keeps room beside the sort labels.
        assertTrue(screen.node("Filter by category").size.width > 0)
        screen.click("Filter by category")
        screen.waitForText("Treatment")
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Cut", "Colour", "Treatment")))
        screen.click("Colour")
        screen.clickLast("OK")
        screen.waitUntil("the colour menus") { "Cut + Colour (hair)" in screen.texts() && "Cut (hair)" !in screen.texts() }
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Colour", "Regular menus: ", "1")))
    }

    @Test
    fun twoMenusWithoutAStylistGoOnToTheConfirmation() {
        logIn(app)
        val screen = openFromReserveButton(app)
        screen.click("Choose a menu")
        screen.waitForText("Cut (hair)")
        screen.click("Cut (hair)")
        screen.scrollTo("Treatment (hair)")
        screen.click("Treatment (hair)")
        screen.waitForText("¥22,000")
        screen.confirmMenus()
        screen.waitForText("Treatment (hair)")
        screen.chooseFreeSlot()
        screen.waitForText("〜")
        screen.settle()
        screen.clickLast("Confirm reservation details")
        screen.waitForText("Questions from the salon")
    }

    @Test
    fun visitorInfoIsCheckedThenConfirmBooksAndPollsToTheCompletionScreen() {
        logIn(app)
        val screen = openFromReserveButton(app)
        val slot = screen.toConfirmation("Aya Salon")
        // The visitor's details: their change link stands on one line beside the long heading.
        val link = mutableListOf<TextLayoutResult>()
        screen.node("Change").config[SemanticsActions.GetTextLayoutResult].action!!.invoke(link)
        assertEquals(1, link.single().lineCount)
        // A required field left empty is reported.
        screen.clickLast("Change")
        screen.waitForText("Gender")
        screen.type(0, "Hanako Sato")
        screen.type(1, "")
        screen.waitForText("Please enter the name in katakana.")
        screen.type(1, "サトウハナコ")
        screen.click("Female")
        screen.clickLast("Save")
        screen.waitForText("Hanako Sato (サトウハナコ)")
        // The salon's notes agreed and its question answered, the booking goes to the stand-in.
        screen.click("Edit")
        screen.waitForText("I agree to all notes")
        screen.click("I agree to all notes")
        screen.type(0, "Short hair please")
        screen.clickLast("Submit")
        screen.waitUntil("the question answered") { "Not answered" !in screen.texts() && "Reservation complete" in screen.texts() }
        screen.clickLast("Reservation complete")
        screen.waitForText("Your reservation is confirmed.")
        val booking = BackendData.bookings["member@beauty.example"].orEmpty().single()
        assertEquals(listOf(1006, slot.date, slot.time!!.replace(":", "")), listOf(booking["shopId"], booking["visitDate"], booking["startTime"]))
        // The flow polled the booking's status until the stand-in answered it confirmed.
        assertNotNull(BackendRequests.last("/rbeauty/8/reservation-api/reservations/search/${booking["reservationId"]}"))
    }

    @Test
    fun visitorInfoWithNoGenderChosenIsNotSaved() {
        logIn(app)
        val screen = openFromReserveButton(app)
        screen.toConfirmation("Aya Salon")
        screen.clickLast("Change")
        screen.waitForText("Please choose a gender.")
        screen.type(0, "Hanako Sato")
        screen.clickLast("Save")
        screen.settle()
        assertTrue(screen.texts().toString(), "Please choose a gender." in screen.texts() && "Hanako Sato (サトウハナコ)" !in screen.texts())
    }

    @Test
    fun aBookingShowsOnHomeWhenTheAppIsOpenedAgain() {
        // A new member's bookings only: earlier tests' bookings (the stand-in keeps them) would fill home's first page.
        BackendData.bookings.remove("member@beauty.example")
        logIn(app)
        val screen = openFromReserveButton(app)
        val slot = screen.toConfirmation("Ken Salon")
        screen.book("Yuki Mori", "モリユキ", "Short hair please")
        // The member opens the app again from the launcher: home's upcoming and past bookings list it with its date, time and stylist.
        val top = HomeScreen.openTop()
        val home = HomeScreen.fragments(top.supportFragmentManager).filterIsInstance<CommonViewFragment>().first { it.fixedTabPosition == 0 }
        fun upcoming() = texts(home.binding.upcomingReservationList, shownOnly = true)
        fun past() = texts(home.binding.pastReservationList, shownOnly = true)
        HomeScreen.settleUntil { "Salon Aoi Ebisu" in upcoming() && "Salon Aoi Ebisu" in past() }
        val day = java.time.LocalDate.parse(slot.date)
        assertTrue(upcoming().toString(), "Salon Aoi Ebisu" in upcoming() && upcoming().any { it.startsWith("${day.monthValue}/${day.dayOfMonth}(") && it.endsWith(slot.time!!) })
        assertTrue(past().toString(), listOf("Salon Aoi Ebisu", "Ken Salon").all { it in past() })
    }

    @Test
    fun aSlotTakenMeanwhileIsReportedAndTheTopAsksForTheChoiceAgain() {
        logIn(app)
        val screen = openFromReserveButton(app)
        screen.chooseMenu()
        screen.chooseStaff("Aya Salon")
        val slot = screen.chooseFreeSlot()
        screen.waitForText("〜")
        // Another member books the same slot before this one confirms.
        BackendData.bookings.getOrPut("other@beauty.example") { CopyOnWriteArrayList() } += mapOf("reservationId" to "R9001",
            "shopId" to 1006, "visitDate" to slot.date, "startTime" to slot.time!!.replace(":", ""), "reservationStatus" to "RESERVED")
        screen.clickLast("Confirm reservation details")
        screen.waitUntil("the slot's error") { "The selected menu, stylist or time is no longer available. Please choose again." in screen.viewTexts() }
        // The error row's icon, message and close button apart.
        assertEquals(emptyList<String>(), overlaps(screen.activity.findViewById(R.id.recyclerView)!!))
        screen.waitForText("Choose date and time")
        assertTrue(screen.texts().toString(), screen.texts().none { it.contains("〜") })
    }

    @Test
    fun anUnpublishedSalonShowsTheSalonNotAvailableScreen() {
        logIn(app)
        ReservationData.unpublished += "slnH000001006"
        val screen = StepsScreen(Robolectric.buildActivity(ReservationStepsActivity::class.java, reserveButtonIntent(app)).setup().get())
        screen.waitForText("This salon is not available for booking.")
    }

    @Test
    fun aDealMenusChipShowsItsLabel() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MenuChipViewScreen(mappedTarget = emptyList(), mappedType = emptyList(), showDealChip = true) }
        StepsScreen(activity).waitForText("All")
    }
}
