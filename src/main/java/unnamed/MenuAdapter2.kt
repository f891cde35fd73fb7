package unnamed

/**
 * The menu picker's list: the facility list's rows over menus; a tap toggles the menu in the
 * view model's selectedMenus.
 */
class MenuAdapter2(viewModel: MenuViewModel?) : FacilityServiceAdapter(viewModel)
