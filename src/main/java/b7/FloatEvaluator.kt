package b7

interface FloatEvaluator {
    fun evaluate(fraction: Float, startValue: Float, endValue: Float): Any
}
