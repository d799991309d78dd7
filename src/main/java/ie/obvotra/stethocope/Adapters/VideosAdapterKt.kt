package ie.obvotra.stethocope.Adapters
