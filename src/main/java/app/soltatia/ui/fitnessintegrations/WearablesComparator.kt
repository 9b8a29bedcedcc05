package app.soltatia.ui.fitnessintegrations

// Orders connected wearables before the others
class WearablesComparator : Comparator<WearablesModel>{
    override fun compare(o1: WearablesModel, o2: WearablesModel): Int {
        // The arguments are swapped, so true sorts before false. The sort is stable, so items with
        // equal status keep their input order.
        return compareValues(o2.isConnected, o1.isConnected)
    }
}
